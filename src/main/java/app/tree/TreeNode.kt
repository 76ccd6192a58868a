package app.tree

/**
 * 树节点基类：子类需要提供 children() 列表
 */
abstract class TreeNode {
    /**
     * 返回子节点，没有时可能为 null
     */
    abstract fun children(): List<TreeNode>?
}
