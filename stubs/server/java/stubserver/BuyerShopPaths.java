// Stand-in for the shop's backend server: the buyer's home, browsing, search, product and shop pages, checkout and addresses.
package stubserver;

class BuyerShopPaths {

    static void register(StubServer server) {
    }
}
