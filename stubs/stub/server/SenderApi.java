/*
 * Part of the stand-in API server (see ApiServer): the paths of the sender role and building manager.
 */
package stub.server;

class SenderApi {

    static void register(ApiServer api) {
    }
}
