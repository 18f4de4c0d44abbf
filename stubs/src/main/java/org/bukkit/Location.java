// Stand-in for the Bukkit API, not the real one: written from the calls of HatsGUIlite (see README.md).
package org.bukkit;

/** The stand-in has no coordinates: a location is named by who stands there. */
public class Location {
    private final String name;

    public Location(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
