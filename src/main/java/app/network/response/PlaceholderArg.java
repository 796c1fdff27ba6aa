package app.network.response;

// Marker parameter type for the ResponseApi constructor used by its singleton holder.
public class PlaceholderArg { }
