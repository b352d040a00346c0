package com.landalin.fsmobile

import com.landalin.stubserver.StubServer

/** One backend stand-in for the app shell's tests: the app's Retrofit clients keep the first base URL they read. */
internal object Backend {
    val server: StubServer by lazy { StubServer.start() }
}
