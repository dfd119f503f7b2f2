package com.test.rommatch.entity;

/** The app's description of a permission it can request automatically. */
public class AutoPermission {
}
