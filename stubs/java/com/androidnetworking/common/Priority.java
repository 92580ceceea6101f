// Stand-in for Fast Android Networking (com.androidnetworking.common.Priority): accepted, not used for ordering.
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
