/*
 * Part of the stand-in API server (see ApiServer): the paths of friends, chat, messages and push.
 */
package stub.server;

class SocialApi {

    static void register(ApiServer api) {
    }
}
