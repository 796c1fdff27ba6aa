/*
 * Empty type whose only shown use is as an ignored constructor argument of MatchRequestApi.
 */
package app.match.request;

public class ConstructorMarker {

}
