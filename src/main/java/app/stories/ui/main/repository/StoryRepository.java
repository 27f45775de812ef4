/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.stories.ui.main.repository;

public class StoryRepository {
}
