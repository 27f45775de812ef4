package app.di;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the result of a {@link Provider} using
 * double-check idiom.
 */
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> provider;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // If provider.get() throws, instance stays UNINITIALIZED and provider is kept, so the
          // next get() retries. A null result is cached like any other.
          result = provider.get();
          // provider.get() may re-enter get() on this thread, because the lock is reentrant, and
          // set instance first. reentrantCheck accepts only the same object.
          instance = reentrantCheck(instance, result);

          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          provider = null;
        }
      }
    }
    return (T) result;
  }

  /**
   * Throws if {@code currentValue} is not the {@link #UNINITIALIZED} singleton and differs from
   * {@code newValue}; otherwise returns {@code newValue}.
   */
  public static Object reentrantCheck(Object currentValue, Object newValue) {
    boolean isCurrentUninitialzed = currentValue != UNINITIALIZED;
    boolean areNewAndCurrentDifferent = currentValue != newValue;
    if (isCurrentUninitialzed && areNewAndCurrentDifferent) {
      throw new IllegalStateException(
        "Scoped provider was invoked recursively returning "
          + "different results: "
          + currentValue
          +
          " "
          + "& "
          + newValue
          +
          ". " +
          "This is likely due to a circular dependency."
      );
    }
    return newValue;
  }
}
