package com.iflytek.aipsdk.audio;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Wave格式文件的写入方法.
 */
@SuppressWarnings("unused")
public class WaveWriter {
    
    private RandomAccessFile file;
    
    private short channels;
    
    private int sampleRate;
    
    private short bitsPerSample;

    /**
     * 构造函数.
     * @param file 要写入的wave文件实例
     * @param sampleRate 音频采样率
     * @throws IOException 
     */
    public WaveWriter(File file,int sampleRate) throws IOException{
        // Always mono 16-bit; only the sample rate is configurable.
        this.open(file, (short) 1, sampleRate, (short) 16);
    }
    
    private boolean open(File file, short channelsIn, int sampleRateIn,
            short bitsPerSampleIn) throws IOException {
        
        if (file == null) {
            return false;
        }
        this.file = new RandomAccessFile(file, "rw");
        // Never true, since a constructor cannot return null; a failure to open throws instead.
        if (this.file == null) {
            return false;
        }
        this.channels = channelsIn;
        this.sampleRate = sampleRateIn;
        this.bitsPerSample = bitsPerSampleIn;
        
        // Allocate 44 bytes for the header, it will get filled in later
        this.file.write(new byte[44]);

        return true;
    }

    /**
     * Writes a String to the audio file.
     * 
     * @param output
     *            The string to write
     * @throws IOException
     *             Throws IOException
     */
    public void writeString(String output) throws IOException {
        for (int i = 0; i < output.length(); i++) {
            // Each char is written as one byte (low 8 bits), fine for the ASCII chunk tags.
            file.write((char) output.charAt(i));
        }
    }

    /**
     * Writes a 4 byte int to the file.
     * 
     * @param output
     *            The int to write
     * @throws IOException
     *             if file is invalid
     */
    public void writeInt(final int output) throws IOException {
        // Little-endian: RandomAccessFile.write(int) keeps only the low byte, so each shift emits
        // the next byte up, as WAV requires.
        file.write(output >> (0));
        file.write(output >> (8));
        file.write(output >> (16));
        file.write(output >> (24));
    }

    /**
     * Writes a 2 byte short to the file.
     * 
     * @param output
     *            The short to write
     * @throws IOException
     *             if file is invalid
     */
    public void writeShort(final short output) throws IOException {
        file.write(output >> (0));
        file.write(output >> (8));
    }

    /**
     * 获取当前wave数据长度
     * @return wave 数据长度
     * @throws IOException 
     */
    public int getDataLength() throws IOException {
        // Cast to int limits data length to about 2 GB, matching the 32-bit size fields in the
        // header.
        return (int) (this.file.length() - 44);
    }

    /**
     * Writes the proper 44 byte RIFF/WAVE header to/for the file
     * 
     * @throws IOException
     *             Throws IOException
     */
    public void writeHeader() throws IOException {
        // Header is rewritten in place at the start; call this after all data is written so the
        // sizes are final, then the file pointer is left just past the header.
        this.file.seek(0); // Write header

        writeString("RIFF"); // Chunk id
        // RIFF size is everything after the first 8 bytes: 36 header bytes plus data.
        writeInt(36 + getDataLength());
        writeString("WAVE"); // Format
        writeString("fmt "); // Subchunk1ID
        writeInt(16); // Subchunk1Size
        writeShort((short) 1); // Audio format(1=PCM)
        writeShort(channels); // Audio Channels 1=mono 2=stereo
        writeInt(sampleRate); // Sample Rate
        // Byte rate; 1 channel at 16000 Hz and 16 bits gives 32000 bytes per second.
        writeInt(channels * sampleRate * bitsPerSample / 8);
        writeShort((short) (channels * bitsPerSample / 8)); // Block align
        writeShort(bitsPerSample); // Bitspersample
        writeString("data"); // Subchunk2ID
        writeInt(getDataLength());
    }

    /**
     * 关闭wave文件，释放文件句柄.
     * @throws IOException 
     */
    public void close() throws IOException {
        if (this.file != null) {
            this.file.close();
        }
    }

}
