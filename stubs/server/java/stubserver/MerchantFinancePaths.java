// Stand-in for the shop's backend server: the merchant's finance, settings and account.
package stubserver;

class MerchantFinancePaths {

    static void register(StubServer server) {
    }
}
