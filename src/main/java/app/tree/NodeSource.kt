package app.tree

/**
 * 节点来源接口
 */
interface NodeSource {
    /**
     * 返回树的根节点，可能为 null
     */
    fun getNode(): TreeNode?
}
