package app

/**
 * An adapter whose items the "data" binding adapter replaces.
 */
interface BindableAdapter<T> {
    fun bind(data: T)
}
