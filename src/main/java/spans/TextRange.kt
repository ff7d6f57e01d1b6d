package spans

/**
 * 文本中的一段区间 [start, end)，用于可点击文字
 */
data class TextRange(val start: Int, val end: Int)
