/*
 * Gson-mapped shape of an error payload: each field is filled from the JSON key named in its
 * SerializedName, and requestId is read from r_id. The no-arg constructor leaves strings null and
 * integers 0, and those values remain when a key is absent from the JSON. equals, hashCode and
 * toString cover all six fields.
 */
package app.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse {

  @SerializedName("name")
  public String name;

  @SerializedName("status")
  public int status;

  @SerializedName("code")
  public int code;

  @SerializedName("type")
  public String type;

  @SerializedName("message")
  public String message;

  @SerializedName("r_id")
  public String requestId;

  public ErrorResponse() {
    name = null;
    message = null;
    status = 0;
    type = null;
    code = 0;
    requestId = null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ErrorResponse)) {
      return false;
    }
    ErrorResponse other = (ErrorResponse) o;
    if (!Intrinsics.areEqual(name, other.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(message, other.message)) {
      return false;
    }
    if (status != other.status) {
      return false;
    }
    if (!Intrinsics.areEqual(type, other.type)) {
      return false;
    }
    if (code != other.code) {
      return false;
    }
    if (!Intrinsics.areEqual(requestId, other.requestId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String name = this.name;
    int result = (name == null ? 0 : name.hashCode()) * 31;
    String message = this.message;
    // Fields are folded in the order name, message, status, type, code, requestId. Each step
    // multiplies the running total by 31 before adding the next field's hash, with null strings
    // counting as 0.
    result = ((result + (message == null ? 0 : message.hashCode())) * 31 + status) * 31;
    String type = this.type;
    result = ((result + (type == null ? 0 : type.hashCode())) * 31 + code) * 31;
    String requestId = this.requestId;
    return result + (requestId != null ? requestId.hashCode() : 0);
  }

  @Override
  public String toString() {
    // toString labels message as errorMessage and status as statusCode, which differ from the JSON
    // keys.
    return "ErrorResponse(name=" + name + ", errorMessage=" + message + ", statusCode=" + status
        + ", type=" + type + ", code=" + code + ", requestId=" + requestId + ')';
  }
}
