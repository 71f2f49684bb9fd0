// Stand-in for the shop's backend server: the buyer's messages and "My" pages.
package stubserver;

class BuyerMyPaths {

    static void register(StubServer server) {
    }
}
