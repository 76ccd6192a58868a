/*
 * Backend stand-in: writes the idols' action files, files/idol/v601.zip and v602.zip, in their
 * plainest working form: config.json (the paths, actions and touch area that the app's
 * IdolConfigVO reads), a Spine atlas of one region on one page, the page (a plain solid shape),
 * the skeleton in Spine's binary format as spine-libgdx 3.8's SkeletonBinary reads it, and the
 * voice clip that its hello action's event names (a short silent WAV). The skeleton has one bone,
 * the idol's picture and a bounding box "body" over it; its actions: idle (the loop), hello (the
 * entrance, with the voice event) and wave, and a touch on "body" plays wave or hello.
 * Run: java stubs/backend/java/stub/backend/IdolActionFiles.java stubs/backend/data/files/idol
 */
package stub.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class IdolActionFiles {
    private static final long TIME = 1767225600000L; // 2026-01-01, so that the zips don't change from run to run
    private static final float WIDTH = 200, HEIGHT = 300;

    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : "stubs/backend/data/files/idol");
        write(new File(dir, "v601.zip"), "v601", new Color(0xF3, 0x8B, 0xA8));
        write(new File(dir, "v602.zip"), "v602", new Color(0x8B, 0xB8, 0xF3));
    }

    private static void write(File zip, String name, Color color) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            entry(out, "config.json", config(name).getBytes(StandardCharsets.UTF_8));
            entry(out, name + ".atlas", (name + ".png\nsize:64,96\nfilter:Linear,Linear\nidol\nbounds:0,0,64,96\n")
                    .getBytes(StandardCharsets.UTF_8));
            entry(out, name + ".png", page(color));
            entry(out, name + ".skel", skeleton(name));
            entry(out, "hello.wav", silence());
        }
    }

    private static void entry(ZipOutputStream out, String name, byte[] data) throws IOException {
        ZipEntry entry = new ZipEntry(name);
        entry.setTime(TIME);
        out.putNextEntry(entry);
        out.write(data);
        out.closeEntry();
    }

    private static String config(String name) {
        return "{\n \"atlasPath\": \"" + name + ".atlas\",\n \"skeletonBinaryPath\": \"" + name + ".skel\",\n"
                + " \"defaultAction\": \"idle\",\n \"nonVipAction\": \"idle\",\n \"enterAction\": \"hello\",\n"
                + " \"scale\": 0.6,\n \"position\": {\n  \"x\": 0.5,\n  \"y\": 0.2\n },\n"
                + " \"deskPosition\": {\n  \"x\": 0.5,\n  \"y\": 0.2\n },\n \"followFingers\": {},\n"
                + " \"clickArea\": {\n  \"body\": [{\"name\": \"wave\"}, {\"name\": \"hello\"}]\n }\n}\n";
    }

    /** The atlas page: the idol's shape in its colour on a clear ground. */
    private static byte[] page(Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        g.fillOval(16, 0, 32, 32);
        g.fillRoundRect(8, 34, 48, 62, 20, 20);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** 0.1 s of silence: 8-bit mono PCM at 8 kHz. */
    private static byte[] silence() throws IOException {
        int samples = 800;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + samples));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1)); // PCM
        out.writeShort(Short.reverseBytes((short) 1)); // mono
        out.writeInt(Integer.reverseBytes(8000));
        out.writeInt(Integer.reverseBytes(8000));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 8));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(samples));
        byte[] quiet = new byte[samples];
        Arrays.fill(quiet, (byte) 0x80);
        out.write(quiet);
        return bytes.toByteArray();
    }

    /** The skeleton, section by section in the order SkeletonBinary.readSkeletonData reads them. */
    private static byte[] skeleton(String name) throws IOException {
        Skel out = new Skel();
        List<String> strings = Arrays.asList("idol", "body", "voice");
        out.string(name); // hash
        out.string("3.8.99"); // version
        out.writeFloat(-WIDTH / 2);
        out.writeFloat(0);
        out.writeFloat(WIDTH);
        out.writeFloat(HEIGHT);
        out.writeBoolean(false); // no nonessential data
        out.varint(strings.size());
        for (String s : strings) {
            out.string(s);
        }
        // bones: the root
        out.varint(1);
        out.string("root");
        for (float f : new float[] {0, 0, 0, 1, 1, 0, 0, 0}) { // rotation, x, y, scaleX, scaleY, shearX, shearY, length
            out.writeFloat(f);
        }
        out.varint(0); // transform mode: normal
        out.writeBoolean(false); // skin required
        // slots: the picture and the touch area, both on the root, each showing its attachment
        out.varint(2);
        slot(out, "idol", strings.indexOf("idol") + 1);
        slot(out, "hit", strings.indexOf("body") + 1);
        out.varint(0); // IK constraints
        out.varint(0); // transform constraints
        out.varint(0); // path constraints
        // default skin: slot 0 holds region "idol", slot 1 bounding box "body"
        out.varint(2);
        out.varint(0);
        out.varint(1);
        out.varint(strings.indexOf("idol") + 1);
        out.varint(0); // the attachment's name is its key
        out.writeByte(0); // region
        out.varint(0); // its path is its name
        for (float f : new float[] {0, 0, HEIGHT / 2, 1, 1, WIDTH, HEIGHT}) { // rotation, x, y, scaleX, scaleY, width, height
            out.writeFloat(f);
        }
        out.writeInt(-1); // white
        out.varint(1);
        out.varint(1);
        out.varint(strings.indexOf("body") + 1);
        out.varint(0);
        out.writeByte(1); // bounding box
        out.varint(4);
        out.writeBoolean(false); // not weighted
        for (float f : new float[] {-WIDTH / 2, 0, WIDTH / 2, 0, WIDTH / 2, HEIGHT, -WIDTH / 2, HEIGHT}) {
            out.writeFloat(f);
        }
        out.varint(0); // other skins
        // events: the voice, with its clip
        out.varint(1);
        out.varint(strings.indexOf("voice") + 1);
        out.writeByte(0); // int value (zigzag varint)
        out.writeFloat(0);
        out.varint(0); // no string
        out.string("hello.wav");
        out.writeFloat(1); // volume
        out.writeFloat(0); // balance
        // animations
        out.varint(3);
        animation(out, "idle", 2, new float[] {0, 1, 1, 0.5f, 1, 1.03f, 1, 1, 1}, false);
        animation(out, "hello", 0, new float[] {0, 0, 0.25f, 10, 0.5f, 0}, true);
        animation(out, "wave", 0, new float[] {0, 0, 0.25f, -10, 0.5f, 0}, false);
        return out.bytes.toByteArray();
    }

    private static void slot(Skel out, String name, int attachment) throws IOException {
        out.string(name);
        out.varint(0); // bone: root
        out.writeInt(-1); // white
        out.writeInt(-1); // no dark colour
        out.varint(attachment);
        out.varint(0); // blend: normal
    }

    /** One bone timeline on the root (type 0 rotate: time, angle; 2 scale: time, x, y), linear between frames. */
    private static void animation(Skel out, String name, int type, float[] frames, boolean voice) throws IOException {
        int values = type == 0 ? 2 : 3;
        out.string(name);
        out.varint(0); // slot timelines
        out.varint(1);
        out.varint(0); // the root
        out.varint(1);
        out.writeByte(type);
        out.varint(frames.length / values);
        for (int i = 0; i < frames.length; i += values) {
            for (int v = 0; v < values; v++) {
                out.writeFloat(frames[i + v]);
            }
            if (i + values < frames.length) {
                out.writeByte(0); // linear
            }
        }
        for (int i = 0; i < 5; i++) {
            out.varint(0); // IK, transform, path, deform and draw-order timelines
        }
        out.varint(voice ? 1 : 0);
        if (voice) {
            out.writeFloat(0); // at the start
            out.varint(0); // the voice event
            out.writeByte(0); // int value
            out.writeFloat(0);
            out.writeBoolean(false); // its own string
            out.writeFloat(1); // volume
            out.writeFloat(0); // balance
        }
    }

    /** Spine's binary primitives: big-endian numbers, variable-length ints, strings as byte count + 1 then UTF-8. */
    private static final class Skel extends DataOutputStream {
        final ByteArrayOutputStream bytes;

        Skel() {
            this(new ByteArrayOutputStream());
        }

        private Skel(ByteArrayOutputStream bytes) {
            super(bytes);
            this.bytes = bytes;
        }

        void varint(int value) throws IOException {
            while ((value & ~0x7F) != 0) {
                writeByte(value & 0x7F | 0x80);
                value >>>= 7;
            }
            writeByte(value);
        }

        void string(String value) throws IOException {
            byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
            varint(utf8.length + 1);
            write(utf8);
        }
    }
}
