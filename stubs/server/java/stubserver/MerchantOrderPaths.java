// Stand-in for the shop's backend server: the shop's customer-service accounts and orders (merchant and customer service).
package stubserver;

class MerchantOrderPaths {

    static void register(StubServer server) {
    }
}
