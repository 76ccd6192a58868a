/*
 * Physics runs in metres and drawing in pixels, with PPM converting between them (100 px = 1 m).
 * create builds the world, loads the textures and calls resize before dropping any bodies, so the
 * walls already exist when the bodies appear. Each render feeds the phone's tilt into gravity,
 * steps the world and draws every body's texture at the body's position and angle.
 */
package com.fq.box2d

import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputAdapter
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.Body
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.CircleShape
import com.badlogic.gdx.physics.box2d.EdgeShape
import com.badlogic.gdx.physics.box2d.FixtureDef
import com.badlogic.gdx.physics.box2d.World
import java.io.File

/**
 * Box2D wallpaper scene: the material's images fall as round bodies under gravity that follows the
 * phone's tilt, bounce off the screen's edges, and are pushed away from a touch.
 */
class Box2dEngine(private val config: Box2dConfigDto) : ApplicationAdapter() {

    private lateinit var world: World
    private lateinit var camera: OrthographicCamera
    private lateinit var batch: SpriteBatch
    private var background: Texture? = null
    private val textures = ArrayList<Texture>()
    private val bodies = ArrayList<Pair<Body, Texture>>()
    /**
     * Kept so that buildWalls can destroy the old walls on each resize instead of stacking another
     * set.
     */
    private var wallBody: Body? = null

    override fun create() {
        world = World(Vector2(0f, -GRAVITY), true)
        camera = OrthographicCamera()
        batch = SpriteBatch()
        // The background is loaded only when bgPath names an existing file; otherwise render draws
        // none.
        config.bgPath?.takeIf { File(it).isFile }?.let { background = Texture(Gdx.files.absolute(it)) }
        materialFiles().forEach { textures.add(Texture(Gdx.files.absolute(it.path))) }
        resize(Gdx.graphics.width, Gdx.graphics.height)
        // Textures are used in turn: with 5 images the 12 bodies get images 0-4, 0-4, 0-1. With no
        // images, no body is made.
        for (i in 0 until BODY_COUNT) {
            if (textures.isNotEmpty()) {
                addBody(textures[i % textures.size])
            }
        }
        Gdx.input.inputProcessor = object : InputAdapter() {
            override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
                // Screen y grows downward and world y grows upward, so y is flipped before the
                // conversion to metres: a tap at (540, 340) on a 2340 px high screen becomes (5.4,
                // 20.0).
                push(screenX / PPM, (Gdx.graphics.height - screenY) / PPM)
                return true
            }
        }
    }

    /** The material is one image, or a folder whose images all take part. */
    private fun materialFiles(): List<File> {
        val path = config.materialPath ?: return emptyList()
        val file = File(path)
        if (file.isDirectory) {
            // Only names ending exactly in .png or .jpg count, in sorted order. listFiles gives
            // null for an unreadable folder, and that becomes an empty list.
            return file.listFiles { f -> f.name.endsWith(".png") || f.name.endsWith(".jpg") }?.sorted() ?: emptyList()
        }
        return if (file.isFile) listOf(file) else emptyList()
    }

    private fun addBody(texture: Texture) {
        val width = Gdx.graphics.width / PPM
        val height = Gdx.graphics.height / PPM
        val body = world.createBody(BodyDef().apply {
            type = BodyDef.BodyType.DynamicBody
            // Each body starts in the upper half of the screen, at least RADIUS from the sides and
            // the top: on a 1080x2340 screen, x lies in 0.6..10.2 m and y in 11.7..22.8 m.
            position.set(MathUtils.random(RADIUS, width - RADIUS), MathUtils.random(height / 2, height - RADIUS))
        })
        val shape = CircleShape().apply { radius = RADIUS }
        body.createFixture(FixtureDef().apply {
            this.shape = shape
            density = 1f
            friction = 0.3f
            restitution = 0.5f
        })
        // The fixture keeps its own copy of the shape, so the shape can be freed at once.
        shape.dispose()
        bodies.add(body to texture)
    }

    /** The screen's four edges as static walls. */
    private fun buildWalls(width: Float, height: Float) {
        wallBody?.let { world.destroyBody(it) }
        val walls = world.createBody(BodyDef())
        wallBody = walls
        val corners = listOf(Vector2(0f, 0f), Vector2(width, 0f), Vector2(width, height), Vector2(0f, height))
        for (i in corners.indices) {
            val edge = EdgeShape()
            // The modulo joins the last corner back to the first, so the four edges close the
            // rectangle.
            edge.set(corners[i], corners[(i + 1) % corners.size])
            walls.createFixture(edge, 0f)
            edge.dispose()
        }
    }

    private fun push(x: Float, y: Float) {
        for ((body, _) in bodies) {
            val away = Vector2(body.position).sub(x, y)
            // Only bodies within PUSH_RANGE metres of the touch move. Each gets the same impulse
            // strength, pointed from the touch toward the body.
            if (away.len() < PUSH_RANGE) {
                body.applyLinearImpulse(away.nor().scl(PUSH_FORCE), body.worldCenter, true)
            }
        }
    }

    override fun render() {
        val tilt = Gdx.input.accelerometerX
        // Sideways gravity is the negated accelerometer X reading, and vertical gravity stays
        // fixed, so tilting the phone slides the bodies sideways.
        world.gravity = Vector2(-tilt, -GRAVITY)
        world.step(Gdx.graphics.deltaTime, 6, 2)
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f)
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        camera.update()
        batch.projectionMatrix = camera.combined
        batch.begin()
        background?.let { batch.draw(it, 0f, 0f, Gdx.graphics.width.toFloat(), Gdx.graphics.height.toFloat()) }
        // A body's position is its centre, so half of the 120 px size (0.6 m * 2 * 100) is taken
        // off to get the bottom-left corner. The origin at half size turns the texture about its
        // centre.
        val size = RADIUS * 2 * PPM
        for ((body, texture) in bodies) {
            val x = body.position.x * PPM - size / 2
            val y = body.position.y * PPM - size / 2
            batch.draw(texture, x, y, size / 2, size / 2, size, size, 1f, 1f,
                body.angle * MathUtils.radiansToDegrees, 0, 0, texture.width, texture.height, false, false)
        }
        batch.end()
    }

    override fun resize(width: Int, height: Int) {
        camera.setToOrtho(false, width.toFloat(), height.toFloat())
        buildWalls(width / PPM, height / PPM)
        for ((body, _) in bodies) {
            // Once the walls move, the bodies are clamped back inside them: on a 1080 px wide
            // screen, x is kept in 0.6..10.2 m. When create calls this, the list is still empty.
            body.setTransform(MathUtils.clamp(body.position.x, RADIUS, width / PPM - RADIUS),
                MathUtils.clamp(body.position.y, RADIUS, height / PPM - RADIUS), body.angle)
        }
    }

    override fun dispose() {
        world.dispose()
        batch.dispose()
        background?.dispose()
        textures.forEach { it.dispose() }
    }

    companion object {
        /** Pixels per metre. */
        private const val PPM = 100f
        private const val GRAVITY = 9.8f
        private const val RADIUS = 0.6f
        private const val BODY_COUNT = 12
        private const val PUSH_RANGE = 3f
        private const val PUSH_FORCE = 2f
    }
}
