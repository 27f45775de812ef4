package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stand-in for hilt-android's annotation (hilt-android stays off the class path here): it only marks
 * the class; no processor reads it, and the Hilt_ base classes do the injection.
 */
@Target(ElementType.TYPE)
public @interface AndroidEntryPoint {
}
