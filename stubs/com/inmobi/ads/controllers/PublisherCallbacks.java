// Stand-in for InMobi's publisher callbacks type (InMobi SDK, not served): the type the project's code casts to.
package com.inmobi.ads.controllers;

public abstract class PublisherCallbacks {
}
