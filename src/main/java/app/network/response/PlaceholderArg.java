package app.network.response;

// Marker parameter type for the ReviewRepository constructor used by its singleton holder.
public class PlaceholderArg { }
