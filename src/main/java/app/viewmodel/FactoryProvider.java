/*
 * Single-method interface that hands out a ViewModelFactoryBuilder.
 */
package app.viewmodel;

public interface FactoryProvider {
  ViewModelFactoryBuilder provideBuilder();
}
