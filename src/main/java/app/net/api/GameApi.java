package app.net.api;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.game.GameRoomBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service under /game rather than /api. createGameRoom, createGameRoomWithOptions and
 * createGameRoomByOrder all post to /game/v1/createRoom and differ only in the fields they send.
 * Arguments bind by position, and in the last two roomType is the final parameter. sendGift maps
 * its Java names to other keys: idGift to giftId, nGiftNum to count, and toUserIds to
 * receiverUids.
 */
public interface GameApi {

    /**
     * 创建默认游戏房间
     *
     * @param roomType 房间类型
     * @return 游戏房房间信息
     */
    @FormUrlEncoded
    @POST("/game/v1/createRoom")
    Observable<GameRoomBean> createGameRoom(
        @Field("roomType") String roomType
    );

    /**
     * 创建自定义游戏房间
     *
     * @param roomType     房间类型
     * @param drawMode     绘制模式
     * @param drawDuration 绘制时长
     * @param hardLevel    选择难度
     * @return 游戏房房间信息
     */
    @FormUrlEncoded
    @POST("/game/v1/createRoom")
    Observable<GameRoomBean> createGameRoomWithOptions(
        @Field("drawMode") String drawMode,
        @Field("drawDuration") int drawDuration,
        @Field("hardLevel") int hardLevel,
        @Field("roomType") String roomType
    );

    /**
     * 送礼物
     *
     * @param idGift    礼物id
     * @param nGiftNum  礼物数量
     * @param toUserIds 接收礼物id
     * @param roomId    语音房房间id
     * @param roomType  语音房类型
     * @return 送礼物结果
     */
    @FormUrlEncoded
    @POST("/game/sendGift")
    Observable<ResponseBean> sendGift(
        @Field("giftId") String idGift,
        @Field("count") int nGiftNum,
        @Field("receiverUids") String toUserIds,
        @Field("roomId") String roomId,
        @Field("roomType") String roomType
    );

    /**
     * 按顺序创建游戏房间
     *
     * @param descMethod 排序方式
     * @param descOrder  排序依据
     * @param roomType   语音房房间类型
     * @return 创建结果
     */
    @FormUrlEncoded
    @POST("/game/v1/createRoom")
    Observable<GameRoomBean> createGameRoomByOrder(
        @Field("descMethod") String descMethod,
        @Field("descOrder") String descOrder,
        @Field("roomType") String roomType
    );

    /**
     * 快速匹配游戏
     *
     * @param gameType 匹配游戏类型
     * @return 房间信息
     */
    @FormUrlEncoded
    @POST("/game/quickMatch")
    Observable<GameRoomBean> quickMatch(
        @Field("gameType") String gameType
    );

}
