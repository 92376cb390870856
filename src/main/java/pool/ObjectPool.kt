package pool

/*
 * A simple object pool.
 */
class ObjectPool<T : Any>
/*
 * Creates a new object pool with the given maximum size (256 by default).
 */
@JvmOverloads
constructor(
    maxPoolSize: Int = 256
) {

    private val pool: Array<Any?>
    private var size = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        this.pool = arrayOfNulls(maxPoolSize)
    }

    /*
     * Acquire a new instance of T from the pool.
     *
     * @return a new instance of T or null if there is no object left in the pool.
     */
    fun acquire(): T? {
        // Works as a stack: the most recently released instance is handed out first.
        if (size > 0) {
            val index = size - 1
            val o = pool[index] as T
            // Clearing the slot stops the pool from holding a reference to an object now in use.
            pool[index] = null
            size--
            return o
        } else {
            return null
        }
    }

    /*
     * Release instance to the pool. Does nothing if there are already too many object in the pool.
     */
    fun release(instance: T) {
        // When the pool is full, the instance is dropped without notice.
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /*
     * Release instance to the pool, throwing if it is already in the pool.
     *
     * @return false if the pool is already full
     */
    fun releaseUnique(instance: T): Boolean {
        // Uses an identity check, not equals, and scans every pooled slot.
        for (i in 0..<size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        } else {
            return false
        }
    }
}
