/*
 * Part of the stand-in API server (see ApiServer): the paths of the mine tab, profile and settings.
 */
package stub.server;

class ProfileApi {

    static void register(ApiServer api) {
    }
}
