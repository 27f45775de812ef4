package app.component;

/**
 * Hands the application to ApplicationComponentManager.
 */
public interface ApplicationHolder {
}
