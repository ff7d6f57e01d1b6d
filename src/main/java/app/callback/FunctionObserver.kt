/*
 * Observer that passes each value to a wrapped function and counts as equal to any
 * function-adapting observer holding the same function.
 */
package app.callback

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; every kind behaves the same
class FunctionObserver<T>(
  @JvmField val block: (T) -> Unit,
  @JvmField val kind: Int
) : Observer<T>, FunctionAdapter {
  /**
   * Equality depends on block alone, which matches hashCode.
   */
  override fun equals(other: Any?) =
    other is Observer<*> && other is FunctionAdapter && block == other.getFunctionDelegate()
  override fun getFunctionDelegate(): Function<*> = block
  override fun hashCode() = block.hashCode()
  override fun onChanged(value: T) {
    block.invoke(value)
  }
}
