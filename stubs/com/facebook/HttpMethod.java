// Stand-in for the Facebook SDK written for this project: HTTP verbs of the in-memory Graph.
package com.facebook;

/**
 * DELETE, present in the SDK enum, is missing here.
 */
public enum HttpMethod { GET, POST }
