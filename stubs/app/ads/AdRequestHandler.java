// Stand-in for the ad SDK's ad request.
package app.ads;

public final class AdRequestHandler {
}
