// Stand-in for the shop's backend server: the merchant's shop home, products, reviews and notices.
package stubserver;

class MerchantShopPaths {

    static void register(StubServer server) {
    }
}
