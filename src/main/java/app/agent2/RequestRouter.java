/*
 * Adds nothing to RequestHandler; DefaultRequestRouter implements it by routing on request type.
 */
package app.agent2;

import request.RequestHandler;

public interface RequestRouter extends RequestHandler {
}
