// Stand-in for the JavaScript-app runtime's module metadata (the runtime is a host framework that
// no registry serves): built from eight values, it keeps those that the runtime reads.
package org.appcelerator.kroll;

public class KrollModuleInfo {
    private final String name;
    private final String id;
    private final String version;

    public KrollModuleInfo(String name, String id, String guid, String version, String description,
            String author, String license, String copyright) {
        this.name = name;
        this.id = id;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }
}
