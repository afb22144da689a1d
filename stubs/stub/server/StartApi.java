/*
 * Part of the stand-in API server (see ApiServer): the paths of start-up and account.
 */
package stub.server;

class StartApi {

    static void register(ApiServer api) {
    }
}
