/*
 * Part of the stand-in API server (see ApiServer): the paths of points and coins.
 */
package stub.server;

class PointsApi {

    static void register(ApiServer api) {
    }
}
