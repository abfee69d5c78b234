// Stand-in for Minecraft's RegistryEntry and RegistryEntry.Reference.
package net.minecraft;

public interface class_6880<T> {
    record class_6883<T>(String id) implements class_6880<T> {
        @Override public String toString() { return id; }
    }
}
