/*
 * Stand-in for the app's backend (no registry serves it): an error answer of backend.BackendServer.
 */
package backend;

import com.google.gson.JsonObject;

/**
 * Thrown by a handler to answer with an HTTP status and a JSON error body
 * {"status","code","description","message"}: the BFF services name the error in "code" (e.g.
 * DATA_ERROR, BASKET_LIMIT_EXCEEDED, which the app's ServiceWrapper resolves) and
 * describe it in "description".
 */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int status;
    final String code;

    ApiError(int status, String code, String description) {
        super(description);
        this.status = status;
        this.code = code;
    }

    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        o.addProperty("description", getMessage());
        o.addProperty("message", getMessage());
        return o;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "NOT_FOUND", what + " not found");
    }

    static ApiError badRequest(String description) {
        return new ApiError(400, "DATA_ERROR", description);
    }

    static ApiError unauthorized() {
        return new ApiError(401, "UNAUTHORIZED", "A valid bearer token is required");
    }
}
