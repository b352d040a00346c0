/*
 * Sends POST requests. openConnection gets a connection from HttpClientManager, enables output and
 * applies the base executor's setup. It then writes the body before returning: JSON when the
 * builder has no files, multipart form data when it has some. MultipartUtility writes text parts
 * through a PrintWriter and file bytes straight to the connection's output stream, flushing
 * between the two so the parts stay in order on the wire.
 */
package com.daltalix.sdk.core.rest;

import com.google.gson.Gson;
import com.daltalix.sdk.core.exception.RemoteException;
import com.daltalix.sdk.core.rest.http.HttpClientManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.nio.charset.Charset;

class RestMethodPostProcessor extends BaseRestExecutor {

    public static class MultipartUtility {
        private final String boundary;
        private static final String CRLF = "\r\n";
        private HttpURLConnection httpConn;
        private String charset = "UTF-8";
        private OutputStream outputStream;
        private PrintWriter writer;

        public MultipartUtility(HttpURLConnection conn) throws IOException {
            // The boundary is the current time in milliseconds between equals signs; it opens
            // every part and, with a trailing "--", ends the body.
            boundary = "===" + System.currentTimeMillis() + "===";
            httpConn = conn;
            httpConn.setUseCaches(false);
            httpConn.setDoInput(true);
            httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // The multipart Content-Type is set before the output stream is obtained, because
            // request headers can no longer change once the connection is open.
            outputStream = httpConn.getOutputStream();
            // Autoflush acts only on println, printf and format, not append, so each method
            // flushes explicitly.
            writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
        }

        /**
         * Adds a form field to the request
         *
         * @param name  field name
         * @param value field value
         */
        public void addFormField(String name, String value) {
            writer.append("--" + boundary).append(CRLF);
            writer.append("Content-Disposition: form-data; name=\"" + name + "\"").append(CRLF);
            writer.append("Content-Type: text/plain; charset=" + charset).append(CRLF);
            writer.append(CRLF);
            // Each part is a boundary line, its headers, an empty line, then the value and CRLF.
            writer.append(value).append(CRLF);
            writer.flush();
        }

        /**
         * Adds a upload file section to the request
         *
         * @param fieldName  name attribute in <input type="file" name="..." />
         * @param uploadFile a File to be uploaded
         * @throws IOException
         */
        public void addFilePart(String fieldName, File uploadFile)
                throws IOException {
            String fileName = uploadFile.getName();
            writer.append("--" + boundary).append(CRLF);
            writer.append("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + fileName + "\"").append(CRLF);
            writer.append("Content-Type: " + URLConnection.guessContentTypeFromName(fileName)).append(CRLF);
            writer.append("Content-Transfer-Encoding: binary").append(CRLF);
            writer.append(CRLF);
            // The part headers must reach the stream before the raw file bytes, which bypass the
            // writer; otherwise they would land after the file content.
            writer.flush();

            FileInputStream inputStream = new FileInputStream(uploadFile);
            byte[] buffer = new byte[4096];
            int bytesRead = -1;
            // Copies in 4096-byte chunks, writing only the number of bytes read each time.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            inputStream.close();

            // This CRLF ends the file part before the next boundary.
            writer.append(CRLF);
            writer.flush();
        }

        /**
         * Adds a header field to the request.
         *
         * @param name  - name of the header field
         * @param value - value of the header field
         */
        public void addHeaderField(String name, String value) {
            writer.append(name + ": " + value).append(CRLF);
            writer.flush();
        }

        /**
         * Writes the closing boundary and closes the writer.
         *
         * @throws IOException
         */
        public void finish() throws IOException {
            writer.flush();
            // Closing the writer also closes the connection's output stream, so nothing can be
            // added after this.
            writer.append("--" + boundary + "--").append(CRLF);
            writer.close();
        }
    }

    @Override
    protected HttpURLConnection openConnection() throws Exception {
        HttpURLConnection connection = HttpClientManager.getHttpUrlConnection(this.builder.context, this.builder.url);
        connection.setDoOutput(true);
        super.setupConnection(connection);
        // set files
        if (this.builder.files != null && !this.builder.files.isEmpty()) {
            writeMultipart(connection);
        } else {
            writeJsonBody(connection);
        }
        return connection;
    }

    private void writeJsonBody(HttpURLConnection connection) throws Exception {
        Object request = super.buildFidoRequest();

        // When the base class builds no request, nothing is written and the POST has an empty
        // body.
        if (request != null) {
            OutputStream ops = null;
            try {
                ops = connection.getOutputStream();
                // Serialized with a new Gson instance to UTF-8 bytes, matching the JSON
                // Content-Type the Builder sets by default.
                ops.write(new Gson().toJson(request).getBytes(Charset.forName("UTF-8")));
                ops.flush();
            } finally {
                if (ops != null) {
                    try {
                        ops.close();
                    } catch (IOException e) {
                        // A failure while closing is rethrown as RemoteException.
                        throw new RemoteException(e);
                    }
                }
            }
        }
    }

    private void writeMultipart(HttpURLConnection connection) throws Exception {
        MultipartUtility multipartUtility = new MultipartUtility(connection);
        // set others
        Object request = super.buildFidoRequest();

        if (request != null) {
            multipartUtility.addFormField("data", new Gson().toJson(request));
        }
        for (String k : this.builder.files.keySet()) {
            // Files follow the map's iteration order, each sent under its map key as the field
            // name.
            multipartUtility.addFilePart(k, this.builder.files.get(k));
        }
        multipartUtility.finish();
    }
}
