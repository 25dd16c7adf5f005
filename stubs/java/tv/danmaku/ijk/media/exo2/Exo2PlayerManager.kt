/*
 * Stand-ins for GSYVideoPlayer's Exo2 player core and its cache (not served by the registry; a
 * video renderer): the app only names these classes when it configures the player.
 */
package tv.danmaku.ijk.media.exo2

/**
 * Both classes have no members in this stub, whereas in GSYVideoPlayer they run the ExoPlayer
 * player core and its media cache.
 */
class Exo2PlayerManager

class ExoPlayerCacheManager
