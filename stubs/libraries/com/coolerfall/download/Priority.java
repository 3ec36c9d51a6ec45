// Stand-in for the coolerfall download library's Priority, written for this project: the order
// in which queued downloads start.
package com.coolerfall.download;

public enum Priority {
    LOW, NORMAL, HIGH
}
