package app.viewmodel;

/**
 * Provides access to {@link ViewModelFactoryBuilder}.
 */
public interface ViewModelFactoryProvider {
  /**
   * Matches FactoryProvider.provideBuilder, so one method implements both.
   */
  ViewModelFactoryBuilder provideBuilder();
}
