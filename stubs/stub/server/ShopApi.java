/*
 * Part of the stand-in API server (see ApiServer): the paths of shop: home, browse, search, goods detail, events.
 */
package stub.server;

class ShopApi {

    static void register(ApiServer api) {
    }
}
