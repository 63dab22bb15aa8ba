package schema;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name and a set of properties keyed by their class. It does not hold the value of the field.
 */
public final class FieldDescriptor {

    /**
     * The name of the field.
     */
    public final String name;

    /**
     * The properties of the field, keyed by their class.
     */
    public final Map<Class<?>, Object> properties;


    /**
     * Keeps the given map itself rather than a copy, so later changes by the caller also change
     * equals, hashCode and toString. A null name or map makes equals and hashCode throw.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates a plain field descriptor with the given name and no specific properties.
     *
     * @param name the name of the field
     * @return a descriptor for such a field
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) o;
        // Same name with different properties gives distinct descriptors.
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints only the property values, not their class keys.
        return "FieldDescriptor{" +
               "name=" + name +
               ", properties=" + properties.values() +
               '}';
    }

}
