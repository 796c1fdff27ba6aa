package app.room.egg;

/**
 * Parameter type of the {@link GoldenEggRepository} constructor used by its singleton holder.
 */
public class GoldenEggRepositoryToken {
}
