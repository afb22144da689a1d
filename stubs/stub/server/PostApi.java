/*
 * Part of the stand-in API server (see ApiServer): the paths of posts.
 */
package stub.server;

class PostApi {

    static void register(ApiServer api) {
    }
}
