/*
 * Part of the stand-in API server (see ApiServer): the paths of cart, orders, payment and addresses.
 */
package stub.server;

class OrderApi {

    static void register(ApiServer api) {
    }
}
