// Stand-in for the shop's backend server: the buyer's orders, confirmation letters, payment and reviews.
package stubserver;

class BuyerOrderPaths {

    static void register(StubServer server) {
    }
}
