// Stand-in for the shop's backend server: logins, registration and the merchant's onboarding.
package stubserver;

class LoginPaths {

    static void register(StubServer server) {
    }
}
