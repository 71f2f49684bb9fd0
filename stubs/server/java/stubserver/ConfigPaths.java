// Stand-in for the shop's backend server: the platform config (texts, contacts, fees).
package stubserver;

class ConfigPaths {

    static void register(StubServer server) {
        server.add("api/config", request -> server.store.config);
    }
}
