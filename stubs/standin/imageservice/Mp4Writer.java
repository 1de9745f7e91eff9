// Stand-in part: the video encoder of the cloud image services (not a real library). It writes the
// frames as an MP4 file with an H.264 baseline stream whose macroblocks are all uncompressed
// (I_PCM), so any H.264 player can show it; files are large, so keep videos small and short.
package standin.imageservice;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a list of equal-sized frames into one MP4 file held in memory. Each frame is converted
 * from RGB to Y'CbCr, with each chroma sample averaged over 2x2 pixels, and written as one I-slice
 * IDR picture of raw PCM macroblocks with a 4-byte length prefix. The parameter sets built by sps
 * and pps go into the avcC box, not the samples. Every sample is listed in a single chunk with a
 * fixed duration of TIMESCALE / fps. BitWriter packs fields most significant bit first, including
 * Exp-Golomb codes, and nal inserts emulation prevention bytes. The output is laid out as ftyp,
 * moov, then mdat, with stco pointing just past the mdat header.
 */
final class Mp4Writer {

    private static final int TIMESCALE = 1000;

    private Mp4Writer() {
    }

    /**
     * All frames must have the same size, each side a multiple of 16.
     */
    static byte[] write(List<BufferedImage> frames, int fps) throws IOException {
        int width = frames.get(0).getWidth();
        int height = frames.get(0).getHeight();
        byte[] sps = nal(0x67, sps(width, height));
        byte[] pps = nal(0x68, pps());
        List<byte[]> samples = new ArrayList<>();
        for (int i = 0; i < frames.size(); i++) {
            byte[] slice = nal(0x65, idrSlice(frames.get(i), i));
            ByteArrayOutputStream sample = new ByteArrayOutputStream();
            new DataOutputStream(sample).writeInt(slice.length);
            sample.write(slice);
            samples.add(sample.toByteArray());
        }
        int delta = TIMESCALE / fps;

        byte[] ftyp = box("ftyp", concat(ascii("isom"), int32(512), ascii("isom"), ascii("iso2"),
                ascii("avc1"), ascii("mp41")));
        // moov comes first; its size does not depend on the chunk offset, so build it twice.
        byte[] moov = moov(width, height, delta, samples, sps, pps, 0);
        long offset = ftyp.length + moov.length + 8;
        moov = moov(width, height, delta, samples, sps, pps, offset);

        ByteArrayOutputStream mdatBody = new ByteArrayOutputStream();
        for (byte[] s : samples) {
            mdatBody.write(s);
        }
        return concat(ftyp, moov, box("mdat", mdatBody.toByteArray()));
    }

    // ---- H.264 ----

    private static byte[] sps(int width, int height) {
        BitWriter w = new BitWriter();
        w.u(8, 66);          // profile_idc: baseline
        w.u(8, 0xC0);        // constraint_set0/1: constrained baseline
        w.u(8, 31);          // level_idc 3.1
        w.ue(0);             // seq_parameter_set_id
        w.ue(0);             // log2_max_frame_num_minus4
        w.ue(2);             // pic_order_cnt_type
        w.ue(1);             // max_num_ref_frames
        w.u(1, 0);           // gaps_in_frame_num_value_allowed_flag
        w.ue(width / 16 - 1);
        w.ue(height / 16 - 1);
        w.u(1, 1);           // frame_mbs_only_flag
        w.u(1, 1);           // direct_8x8_inference_flag
        w.u(1, 0);           // frame_cropping_flag
        w.u(1, 0);           // vui_parameters_present_flag
        w.trailing();
        return w.toByteArray();
    }

    private static byte[] pps() {
        BitWriter w = new BitWriter();
        w.ue(0);             // pic_parameter_set_id
        w.ue(0);             // seq_parameter_set_id
        w.u(1, 0);           // entropy_coding_mode_flag: CAVLC
        w.u(1, 0);           // bottom_field_pic_order_in_frame_present_flag
        w.ue(0);             // num_slice_groups_minus1
        w.ue(0);             // num_ref_idx_l0_default_active_minus1
        w.ue(0);             // num_ref_idx_l1_default_active_minus1
        w.u(1, 0);           // weighted_pred_flag
        w.u(2, 0);           // weighted_bipred_idc
        w.se(0);             // pic_init_qp_minus26
        w.se(0);             // pic_init_qs_minus26
        w.se(0);             // chroma_qp_index_offset
        w.u(1, 1);           // deblocking_filter_control_present_flag
        w.u(1, 0);           // constrained_intra_pred_flag
        w.u(1, 0);           // redundant_pic_cnt_present_flag
        w.trailing();
        return w.toByteArray();
    }

    private static byte[] idrSlice(BufferedImage frame, int index) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] rgb = frame.getRGB(0, 0, width, height, null, 0, width);
        BitWriter w = new BitWriter();
        w.ue(0);             // first_mb_in_slice
        w.ue(7);             // slice_type: I (all slices)
        w.ue(0);             // pic_parameter_set_id
        w.u(4, 0);           // frame_num
        w.ue(index % 2);     // idr_pic_id differs between neighbouring IDR pictures
        w.u(1, 0);           // no_output_of_prior_pics_flag
        w.u(1, 0);           // long_term_reference_flag
        w.se(0);             // slice_qp_delta
        w.ue(1);             // disable_deblocking_filter_idc: off
        for (int mbY = 0; mbY < height / 16; mbY++) {
            for (int mbX = 0; mbX < width / 16; mbX++) {
                w.ue(25);    // mb_type I_PCM
                w.align();
                for (int y = 0; y < 16; y++) {
                    for (int x = 0; x < 16; x++) {
                        int p = rgb[(mbY * 16 + y) * width + mbX * 16 + x];
                        w.u(8, sample(16 + (66 * r(p) + 129 * g(p) + 25 * b(p) + 128) / 256));
                    }
                }
                for (int plane = 0; plane < 2; plane++) {
                    for (int y = 0; y < 8; y++) {
                        for (int x = 0; x < 8; x++) {
                            int sr = 0, sg = 0, sb = 0;
                            for (int dy = 0; dy < 2; dy++) {
                                for (int dx = 0; dx < 2; dx++) {
                                    int p = rgb[(mbY * 16 + y * 2 + dy) * width + mbX * 16 + x * 2 + dx];
                                    sr += r(p);
                                    sg += g(p);
                                    sb += b(p);
                                }
                            }
                            sr /= 4;
                            sg /= 4;
                            sb /= 4;
                            int c = plane == 0
                                    ? 128 + (-38 * sr - 74 * sg + 112 * sb + 128) / 256
                                    : 128 + (112 * sr - 94 * sg - 18 * sb + 128) / 256;
                            w.u(8, sample(c));
                        }
                    }
                }
            }
        }
        w.trailing();
        return w.toByteArray();
    }

    // PCM samples are kept away from 0, which early decoders reject.
    private static int sample(int v) {
        return Math.max(1, Math.min(255, v));
    }

    private static int r(int p) {
        return (p >> 16) & 0xFF;
    }

    private static int g(int p) {
        return (p >> 8) & 0xFF;
    }

    private static int b(int p) {
        return p & 0xFF;
    }

    /**
     * A NAL unit: the header byte, then the payload with emulation prevention bytes.
     */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(rbsp.length + rbsp.length / 64 + 1);
        out.write(header);
        int zeros = 0;
        for (byte value : rbsp) {
            int v = value & 0xFF;
            if (zeros == 2 && v <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static final class BitWriter {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        void u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
        }

        void ue(int value) {
            int x = value + 1;
            int len = 31 - Integer.numberOfLeadingZeros(x);
            u(len, 0);
            u(len + 1, x);
        }

        void se(int value) {
            ue(value > 0 ? 2 * value - 1 : -2 * value);
        }

        void align() {
            while (count != 0) {
                u(1, 0);
            }
        }

        void trailing() {
            u(1, 1);
            align();
        }

        byte[] toByteArray() {
            return out.toByteArray();
        }
    }

    // ---- MP4 boxes ----

    private static byte[] moov(int width, int height, int delta, List<byte[]> samples, byte[] sps,
                               byte[] pps, long chunkOffset) throws IOException {
        int count = samples.size();
        int duration = count * delta;
        byte[] unity = concat(int32(0x00010000), int32(0), int32(0), int32(0), int32(0x00010000),
                int32(0), int32(0), int32(0), int32(0x40000000));

        byte[] mvhd = fullBox("mvhd", 0, 0, concat(int32(0), int32(0), int32(TIMESCALE), int32(duration),
                int32(0x00010000), int16(0x0100), new byte[10], unity, new byte[24], int32(2)));
        byte[] tkhd = fullBox("tkhd", 0, 3, concat(int32(0), int32(0), int32(1), int32(0), int32(duration),
                new byte[8], int16(0), int16(0), int16(0), int16(0), unity,
                int32(width << 16), int32(height << 16)));
        byte[] mdhd = fullBox("mdhd", 0, 0, concat(int32(0), int32(0), int32(TIMESCALE), int32(duration),
                int16(0x55C4), int16(0)));
        byte[] hdlr = fullBox("hdlr", 0, 0, concat(int32(0), ascii("vide"), new byte[12],
                ascii("VideoHandler"), new byte[1]));
        byte[] vmhd = fullBox("vmhd", 0, 1, concat(int16(0), new byte[6]));
        byte[] dinf = box("dinf", fullBox("dref", 0, 0, concat(int32(1), fullBox("url ", 0, 1, new byte[0]))));

        byte[] avcC = box("avcC", concat(new byte[]{1, sps[1], sps[2], sps[3], (byte) 0xFF, (byte) 0xE1},
                int16(sps.length), sps, new byte[]{1}, int16(pps.length), pps));
        byte[] compressorName = new byte[32];
        byte[] avc1 = box("avc1", concat(new byte[6], int16(1), int16(0), int16(0), new byte[12],
                int16(width), int16(height), int32(0x00480000), int32(0x00480000), int32(0), int16(1),
                compressorName, int16(0x18), int16(0xFFFF), avcC));
        byte[] stsd = fullBox("stsd", 0, 0, concat(int32(1), avc1));
        byte[] stts = fullBox("stts", 0, 0, concat(int32(1), int32(count), int32(delta)));
        byte[] stsc = fullBox("stsc", 0, 0, concat(int32(1), int32(1), int32(count), int32(1)));
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        for (byte[] s : samples) {
            sizes.write(int32(s.length));
        }
        byte[] stsz = fullBox("stsz", 0, 0, concat(int32(0), int32(count), sizes.toByteArray()));
        byte[] stco = fullBox("stco", 0, 0, concat(int32(1), int32((int) chunkOffset)));
        byte[] stbl = box("stbl", concat(stsd, stts, stsc, stsz, stco));

        byte[] minf = box("minf", concat(vmhd, dinf, stbl));
        byte[] mdia = box("mdia", concat(mdhd, hdlr, minf));
        byte[] trak = box("trak", concat(tkhd, mdia));
        return box("moov", concat(mvhd, trak));
    }

    private static byte[] box(String type, byte[] content) throws IOException {
        return concat(int32(content.length + 8), ascii(type), content);
    }

    private static byte[] fullBox(String type, int version, int flags, byte[] content) throws IOException {
        return box(type, concat(int32((version << 24) | flags), content));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] int16(int v) {
        return new byte[]{(byte) (v >>> 8), (byte) v};
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p);
        }
        return out.toByteArray();
    }
}
