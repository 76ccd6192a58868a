package app.tree

/**
 * 树选择节点：提供默认启用态。
 */
abstract class SelectableNode : TreeNode() {

    /**
     * 当前节点是否可选中，默认可选中。
     */
    var enabled: Boolean = true
}
