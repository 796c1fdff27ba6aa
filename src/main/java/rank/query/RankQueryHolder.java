package rank.query;

// Tag type for the constructor that RankQuery's singleton holder calls
public class RankQueryHolder {
}
