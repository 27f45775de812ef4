/*
 * Holds the API failure kinds Conflict, NotFound, SessionExpire and Unknown, each an immutable
 * value class with field-by-field equals, hashCode and toString. Every subclass passes null to the
 * base constructor, whose marker parameter is never read. Equality never crosses kinds, because
 * each equals method first checks instanceof against its own class.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiFailure {
  /**
   * Conflict is the only failure kind with two integer fields, code and statusCode, and both take
   * part in equality and hashing.
   */
  public static final class Conflict extends ApiFailure {
    public final int code;
    public final int statusCode;
    public final String message;
    public Conflict(int code, int statusCode, String message) {
      super(null);
      this.code = code;
      this.statusCode = statusCode;
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // Only another Conflict can be equal; the instanceof test also rejects null.
      if (!(o instanceof ApiFailure.Conflict)) {
        return false;
      }
      ApiFailure.Conflict other = (ApiFailure.Conflict) o;
      if (code != other.code) {
        return false;
      }
      if (statusCode != other.statusCode) {
        return false;
      }
      if (!Intrinsics.areEqual(message, other.message)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Fields combine as ((code*31)+statusCode)*31 plus the message hash. For example, code 2,
      // statusCode 409 and a null message give (62+409)*31 = 14601.
      int result = (code * 31 + statusCode) * 31;
      String message = this.message;
      return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
      return "Conflict(code=" + code + ", statusCode=" + statusCode + ", message=" + message + ')';
    }
  }

  /**
   * Failure with a status code and an optional message, compared on both.
   */
  public static final class NotFound extends ApiFailure {
    public final int statusCode;
    public final String message;
    public NotFound(int statusCode, String message) {
      super(null);
      this.statusCode = statusCode;
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ApiFailure.NotFound)) {
        return false;
      }
      ApiFailure.NotFound other = (ApiFailure.NotFound) o;
      if (statusCode != other.statusCode) {
        return false;
      }
      if (!Intrinsics.areEqual(message, other.message)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // statusCode 404 with a null message hashes to 404*31 = 12524.
      int result = statusCode * 31;
      String message = this.message;
      return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
      return "NotFound(statusCode=" + statusCode + ", message=" + message + ')';
    }
  }

  /**
   * Failure identified by its status code alone; equals and hashCode use nothing else.
   */
  public static final class SessionExpire extends ApiFailure {
    public final int statusCode;
    public SessionExpire(int statusCode) {
      super(null);
      this.statusCode = statusCode;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ApiFailure.SessionExpire)) {
        return false;
      }
      ApiFailure.SessionExpire other = (ApiFailure.SessionExpire) o;
      return statusCode == other.statusCode;
    }

    @Override
    public int hashCode() {
      // The hash is the status code itself, so equal status codes give equal hashes.
      return statusCode;
    }

    @Override
    public String toString() {
      return "SessionExpire(statusCode=" + statusCode + ')';
    }
  }

  /**
   * Uses the same fields and hashing scheme as NotFound. The instanceof check keeps an Unknown and
   * a NotFound with identical fields unequal.
   */
  public static final class Unknown extends ApiFailure {
    public final int statusCode;
    public final String message;
    public Unknown(int statusCode, String message) {
      super(null);
      this.statusCode = statusCode;
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ApiFailure.Unknown)) {
        return false;
      }
      ApiFailure.Unknown other = (ApiFailure.Unknown) o;
      if (statusCode != other.statusCode) {
        return false;
      }
      if (!Intrinsics.areEqual(message, other.message)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = statusCode * 31;
      String message = this.message;
      return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
      return "Unknown(statusCode=" + statusCode + ", message=" + message + ')';
    }
  }

  /**
   * The DefaultConstructorMarker parameter is ignored; subclasses pass null.
   */
  public ApiFailure(DefaultConstructorMarker __) { }
}
