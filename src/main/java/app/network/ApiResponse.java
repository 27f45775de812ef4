package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Common class used by API responses.
 */
public abstract class ApiResponse<T> {

  /**
   * Marker-only constructor; the argument is ignored and may be null.
   */
  public ApiResponse(DefaultConstructorMarker marker) { }

  public ApiResponse() { }
}
