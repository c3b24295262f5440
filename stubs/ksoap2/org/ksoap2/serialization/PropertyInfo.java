/*
 * Stand-in for ksoap2's PropertyInfo, which no registry serves: one named value of a SoapObject.
 */
package org.ksoap2.serialization;

public class PropertyInfo {
    String name;
    Object value;
    /** Taken as ksoap2 takes it; the request is written as text whatever the type. */
    Object type;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
